package unnamed;

/** Handed to an ad loader; the ad service defines its members. */
public interface AdContext {
}
