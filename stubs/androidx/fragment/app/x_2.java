// Stand-in for androidx's "start an activity for a result" contract: its input is the Intent to
// start, its output the activity's result.
package androidx.fragment.app;

public final class x_2 {
    public final int mode;

    public x_2(int mode) {
        this.mode = mode;
    }
}
