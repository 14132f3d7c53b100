// Stand-in for Agora RTM 1.x (io.agora.rtm), not served: a user in a channel.
package io.agora.rtm

class RtmChannelMember(val userId: String, val channelId: String)
