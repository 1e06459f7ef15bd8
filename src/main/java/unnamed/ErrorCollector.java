/*
 * Declares one method that gathers a list of exceptions from an ErrorSource.
 */
package unnamed;

import java.util.List;

public interface ErrorCollector {

    List<Exception> collect(ErrorSource errorSource);

}
