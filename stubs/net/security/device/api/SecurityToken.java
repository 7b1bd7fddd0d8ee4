// Stand-in for the device-risk SDK's net.security.device.api.SecurityToken: the device token the
// app reports to its server.
package net.security.device.api;

public class SecurityToken {
    public String token;
}
