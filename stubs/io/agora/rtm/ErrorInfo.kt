// Stand-in for Agora RTM 1.x (io.agora.rtm), not served: why a call failed.
package io.agora.rtm

class ErrorInfo(val errorCode: Int, val errorDescription: String?)
