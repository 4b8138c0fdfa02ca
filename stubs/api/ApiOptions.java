// Stand-in for the Play services client library's Api.ApiOptions: the options an API client is made with.
package api;

public interface ApiOptions {
}
