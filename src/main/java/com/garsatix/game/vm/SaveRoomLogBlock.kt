/*
 * Acts as a configurator that uses the view model's hashMap, read at configure time, as the JSON
 * body.
 */
package com.garsatix.game.vm

import com.drake.net.request.BodyRequest

internal class SaveRoomLogBlock(private val viewModel: NorShareViewModel): (BodyRequest) -> Unit {

    override fun invoke(p: BodyRequest) {
        p.json(viewModel.hashMap)
    }
}
