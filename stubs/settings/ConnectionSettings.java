// Stand-in for the Play services client library's ClientSettings. The telemetry client needs no
// account or scopes, so it holds nothing.
package settings;

public final class ConnectionSettings {
}
