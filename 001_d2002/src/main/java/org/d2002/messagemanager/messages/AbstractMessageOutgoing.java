package org.d2002.messagemanager.messages;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * A request sent by {@link MessageManager}, answered by an A. The answer class is the type argument
 * given to this class by the subclasses; it needs a public no-argument constructor.
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractMessageOutgoing<A extends AbstractMessageIncoming> {

	/**
	 * Ends every command line
	 */
	private static final char END_OF_LINE = '\r';

	private final long timeout;

	private int tryCounter = 0;

	/**
	 * @param timeout
	 *            maximum wait of each try for the answer, in milliseconds
	 */
	public AbstractMessageOutgoing(long timeout) {
		this.timeout = timeout;
	}

	/**
	 * @return the bytes to send, one byte (0..255) per int
	 */
	public abstract int[] marshall() throws MessageException;

	/**
	 * @return {@link String#format(String, Object...)} of format and args as one command line:
	 *         one int per char, then a carriage return
	 */
	protected int[] marshallAString(String format, Object... args) {
		return AbstractMessageIncoming.toBytes(String.format(format, args) + END_OF_LINE);
	}

	/**
	 * Called when a try failed (no answer in time, connection lost, error answer)
	 * 
	 * @return <code>true</code> to send the message again, <code>false</code> to give up with
	 *         the exception
	 */
	protected boolean postProcessingOnException(Throwable exception) {
		return false;
	}

	/**
	 * @return the tries made so far, the current one included (1 during the first)
	 */
	public int getTryCounter() {
		return tryCounter;
	}

	public long getTimeout() {
		return timeout;
	}

	void setTryCounter(int tryCounter) {
		this.tryCounter = tryCounter;
	}

	/**
	 * @return a new answer, of the class given as type argument A by the subclass
	 */
	A createAnswer() throws MessageException {
		// Bind the type variables met on the way up, then resolve A through them
		Map<TypeVariable<?>, Type> bindings = new HashMap<TypeVariable<?>, Type>();
		for (Class<?> c = getClass(); c != AbstractMessageOutgoing.class; c = c.getSuperclass()) {
			if (c.getGenericSuperclass() instanceof ParameterizedType) {
				ParameterizedType superclass = (ParameterizedType) c.getGenericSuperclass();
				TypeVariable<?>[] variables = ((Class<?>) superclass.getRawType()).getTypeParameters();
				for (int i = 0; i < variables.length; i++)
					bindings.put(variables[i], superclass.getActualTypeArguments()[i]);
			}
		}
		Type type = AbstractMessageOutgoing.class.getTypeParameters()[0];
		while (type instanceof TypeVariable) {
			Type bound = bindings.get(type);
			// A raw subclass leaves the variable unbound: its bound is the answer class
			type = bound != null ? bound : ((TypeVariable<?>) type).getBounds()[0];
		}
		if (type instanceof ParameterizedType)
			type = ((ParameterizedType) type).getRawType();
		try {
			@SuppressWarnings("unchecked")
			A answer = (A) ((Class<?>) type).getDeclaredConstructor().newInstance();
			return answer;
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new MessageException("No answer can be created for " + this + ": " + type, e);
		}
	}
}
