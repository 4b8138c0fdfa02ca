// Stand-in for the Play services client library's TaskApiCall: what a call runs and the features
// it needs.
package calls;

import base.ApiFeature;

import core.CallBuilder;

public final class ApiCall {
    public final CallBuilder builder;
    public final ApiFeature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public ApiCall(CallBuilder builder, ApiFeature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.builder = builder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }
}
