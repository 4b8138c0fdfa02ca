// Stand-in for the Play services Task of a call: complete once the call succeeded or failed.
package tasks;

public final class TaskResult {
    private boolean complete;
    private Exception exception;

    public void complete() {
        complete = true;
    }

    public void fail(Exception exception) {
        // A second completion overwrites here; a Play services task throws.
        this.exception = exception;
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public Exception getException() {
        return exception;
    }
}
