package unnamed;

/**
 * The notifier {@link FinishNotifier#getInstance()} gives: it never finishes, so listeners are not kept.
 */
final class NoOpFinishNotifier extends FinishNotifier {
  @Override
  public void addOnFinishListener(OnFinishListener listener) {
  }
}
