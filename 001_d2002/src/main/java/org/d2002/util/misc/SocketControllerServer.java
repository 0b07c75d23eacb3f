package org.d2002.util.misc;

/**
 * Listening socket reporting to an {@link ISocketControllerServerListener}.
 */
public class SocketControllerServer {
}
