// Stand-in for androidx's "start an activity for a result" contract: its input is the Intent to
// start, its output the activity's result.
package androidx.activity.result.contract;

/**
 * Unlike androidx's abstract contract, this final class builds no Intent and parses no result.
 */
public final class ActivityResultContract {
    public final int mode;

    public ActivityResultContract(int mode) {
        this.mode = mode;
    }
}
