package org.d2002.util.misc;

/**
 * Every callback receives the controller that raised it, so one listener can serve several
 * sockets.
 */
public interface ISocketControllerListener
{
	/**
	 * Méthode appelée lors de l'ouverture du socket
	 * 
	 * @param status
	 */
	public void onOpen(SocketController controller, boolean status);

	/**
	 * Méthode appelée lors de la fermeture du socket
	 * 
	 */
	public void onClose(SocketController controller, ECloseRaison raison);

	/**
	 * Méthode appelée lors de la réception de données
	 * 
	 * @param data
	 *          Données reçues
	 */
	public void onDataAvailable(SocketController controller, byte[] data);
	
	public void onException(SocketController controller, Exception e);
}
