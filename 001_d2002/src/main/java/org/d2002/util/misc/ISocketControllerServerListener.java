package org.d2002.util.misc;

/**
 * Every callback receives the server, and onSocketBinding also receives the controller of the
 * newly connected client.
 */
public interface ISocketControllerServerListener
{
	/**
	 * Méthode appelée lors du startup du serveur.
	 */
	public void onOpen(SocketControllerServer server);

	/**
	 * Méthode appelée lors de son arret.
	 *
	 */
	public void onClose(SocketControllerServer server, ECloseRaison raison);

	/**
	 * Méthode appelée lors de l'interconnection d'un client au serveur
	 * 
	 */
	public void onSocketBinding(SocketControllerServer server, SocketController controller);
	
	public void onException(SocketControllerServer server, Exception e);
}
