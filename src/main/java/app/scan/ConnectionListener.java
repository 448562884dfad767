/*
 * Receives notice when a connection opens and when it closes.
 */
package app.scan;

public interface ConnectionListener {
   void onOpen();

   void onClose();
}
