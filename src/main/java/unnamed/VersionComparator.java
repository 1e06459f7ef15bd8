package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Compares options whose names are dotted versions ("1.10.2"), part by part as numbers; a missing
 * part counts as 0. The result is null when either name is not such a version.
 */
public final class VersionComparator {
  private VersionComparator() {
  }

  @Nullable
  public static Integer compare(@NotNull NamedOption a, @NotNull NamedOption b) {
    String[] x = a.getName().split("\\.", -1);
    String[] y = b.getName().split("\\.", -1);
    if (!isVersion(x) || !isVersion(y)) {
      return null;
    }
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int cmp = new java.math.BigInteger(i < x.length ? x[i] : "0")
          .compareTo(new java.math.BigInteger(i < y.length ? y[i] : "0"));
      if (cmp != 0) {
        return cmp;
      }
    }
    return 0;
  }

  private static boolean isVersion(String[] parts) {
    for (String part : parts) {
      if (!part.matches("[0-9]+")) {
        return false;
      }
    }
    return true;
  }
}
