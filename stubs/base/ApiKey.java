// Stand-in for the Play services client library's Api.ClientKey: an API's client key.
package base;

public final class ApiKey {
    public final int id;

    public ApiKey(int id) {
        this.id = id;
    }
}
