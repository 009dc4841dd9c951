/*
 * A single callback through which AWT window events are handed over.
 */
package unnamed;

import java.awt.event.WindowEvent;

public interface WindowEventHandler {
	void handleWindowEvent(WindowEvent event);
}
