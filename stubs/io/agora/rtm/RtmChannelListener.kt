// Stand-in for Agora RTM 1.x (io.agora.rtm), not served: channel events.
package io.agora.rtm

interface RtmChannelListener {

    fun onMemberCountUpdated(memberCount: Int)

    fun onAttributesUpdated(attributes: MutableList<RtmChannelAttribute>?)

    fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember)

    fun onMemberJoined(member: RtmChannelMember?)

    fun onMemberLeft(member: RtmChannelMember?)
}
