// Stand-in for Agora RTM 1.x (io.agora.rtm), not served: options of a peer message (none are used).
package io.agora.rtm

class SendMessageOptions
