package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public interface ErrorMapper {
        /** the error snapshot (-1) for {@code ex} */
        MessageSnapshot toSnapshot(Throwable ex);
    }
}
