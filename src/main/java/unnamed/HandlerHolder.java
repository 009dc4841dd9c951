/*
 * Keeps a single Handler archive in one static, process-wide field.
 */
package unnamed;

public class HandlerHolder {
	static Handler handler;
}
