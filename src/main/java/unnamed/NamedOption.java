/*
 * Holds a fixed name and enabled flag for an option and leaves the matching rule to subclasses,
 * which test it against a playback context that may be null, a session state and an event log.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NamedOption {

  @NotNull
  private final String name;
  private final boolean enabled;

  public NamedOption(@NotNull String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }

  @Nullable
  public Integer compareWith(@NotNull NamedOption other) {
    return VersionComparator.compare(this, other);
  }

  @NotNull
  public String getName() {
    return name;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  /**
   * Final, but it goes through getName, so a subclass overriding getName changes this text too.
   */
  @Override
  @NotNull
  public final String toString() {
    return getName();
  }

  public abstract boolean matches(@Nullable PlaybackContext context,
                                  @NotNull SessionState sessionState,
                                  @NotNull EventLog log);

  @NotNull
  public NamedOption getSelf() {
    return this;
  }
}
