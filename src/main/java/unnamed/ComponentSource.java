/*
 * Exposes a readiness flag and accessors for a primary, a secondary and a tertiary component.
 */
package unnamed;

public interface ComponentSource {

  boolean isReady();

  PrimaryComponent getPrimary();

  SecondaryComponent getSecondary();

  TertiaryComponent getTertiary();
}
