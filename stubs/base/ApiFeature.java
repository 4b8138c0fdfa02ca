// Stand-in for the Play services client library's Feature: a named, versioned service feature.
package base;

public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
