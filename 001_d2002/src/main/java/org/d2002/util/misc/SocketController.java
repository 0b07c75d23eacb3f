package org.d2002.util.misc;

/**
 * Client socket connection reporting to an {@link ISocketControllerListener}.
 */
public class SocketController {
}
