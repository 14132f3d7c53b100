// Stand-in for Agora RTM 1.x (io.agora.rtm), not served: a text message.
package io.agora.rtm

class RtmMessage(val text: String)
