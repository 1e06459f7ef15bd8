/*
 * Exposes one shared NoOpFinishNotifier through getInstance, for registering OnFinishListener
 * callbacks.
 */
package unnamed;

public abstract class FinishNotifier {
  private final static FinishNotifier instance = new NoOpFinishNotifier();

  public static FinishNotifier getInstance() {
    return instance;
  }

  public abstract void addOnFinishListener(OnFinishListener listener);

  public interface OnFinishListener {
    void onFinish();
  }
}
