/*
 * Attachment with no payload: packData sends an empty JSON object and parseData ignores its input.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

class PlayerSearchDoneAttach : CustomAttachment(9991) {
    override fun parseData(data: JSONObject) {

    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

}
