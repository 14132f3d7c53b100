// Stand-in for Agora RTM 1.x (io.agora.rtm), not served: a channel attribute (the stand-in keeps none).
package io.agora.rtm

class RtmChannelAttribute
