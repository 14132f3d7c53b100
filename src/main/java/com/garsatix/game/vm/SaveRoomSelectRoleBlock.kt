/*
 * A reusable request-body block that, when invoked on a BodyRequest, sends the four ids as a JSON
 * map; its type also fits postRoomSelectRole's block parameter.
 */
package com.garsatix.game.vm

import com.drake.net.request.BodyRequest

class SaveRoomSelectRoleBlock(private val flowId:String?,private val theaterId:String?,private val roleId:String?,private val roomId:String?):(BodyRequest) ->Unit{
    override fun invoke(post: BodyRequest) {
        // theaterId is sent under the key goodsId, and null ids are kept in the map as null
        // values.
        val map = hashMapOf<String, String?>("flowId" to flowId,
            "goodsId" to theaterId,
            "roleId" to roleId,
            "roomId" to roomId,
        )
        post.json(map)
    }

}
