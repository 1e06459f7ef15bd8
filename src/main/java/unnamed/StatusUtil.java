package unnamed;

public final class StatusUtil {
    private StatusUtil() {
    }

    /** error (-1), paused (-2), completed (-3) and warn (-4) end a task */
    public static boolean isFinalStatus(int status) {
        return status < 0;
    }
}
