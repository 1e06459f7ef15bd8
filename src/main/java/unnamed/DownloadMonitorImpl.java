/*
 * Joins DownloadMonitor and StatusListener in one class that adds no members of its own.
 */
package unnamed;

public class DownloadMonitorImpl implements DownloadMonitor, StatusListener {
}
