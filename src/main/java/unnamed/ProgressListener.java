/*
 * Receives progress text updates and a completion signal, with or without final text.
 */
package unnamed;

public interface ProgressListener {
	void setProgressData(String progressData);
	void complete();
	void complete(String completeText);
}
