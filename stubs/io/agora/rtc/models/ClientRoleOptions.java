// Stand-in for Agora RTC 3.x (io.agora.rtc.models): an audience's latency level.
package io.agora.rtc.models;

public class ClientRoleOptions {
    public int audienceLatencyLevel;
}
