/*
 * Declares an interface with no methods that DownloadMonitorImpl implements.
 */
package unnamed;

public interface DownloadMonitor {
}
