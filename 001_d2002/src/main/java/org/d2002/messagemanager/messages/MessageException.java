package org.d2002.messagemanager.messages;

/**
 * A message could not be marshalled, sent, answered in time or its answer reports an error
 */
public class MessageException extends Exception {

	private static final long serialVersionUID = 1L;

	public MessageException(String message) {
		super(message);
	}

	public MessageException(String message, Throwable cause) {
		super(message, cause);
	}
}
