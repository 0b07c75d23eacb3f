package org.d2002.messagemanager.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An answer to a request of type R. {@link MessageManager} creates it with its no-argument
 * constructor and hands it the frames of the reply one by one until {@link #unmarshall} recognises
 * one.
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractMessageIncoming<R extends AbstractMessageOutgoing> {

	/**
	 * Parse one frame of the reply. Subclasses try their patterns and call this one for frames they
	 * do not recognise.
	 * 
	 * @param request
	 *            the message this answers
	 * @param bytes
	 *            one frame, one byte (0..255) per int
	 * @return a short description of the answer, or <code>null</code> when the frame is not the
	 *         answer (the next frame is tried)
	 * @throws MessageException
	 *             when the frame reports an error
	 */
	public String unmarshall(R request, int[] bytes) throws MessageException {
		return null;
	}

	/**
	 * Search regex in the bytes taken as text, one char per byte.
	 * 
	 * @return <code>null</code> when the text holds no match, else group 0 (the match) followed by
	 *         the groups of regex
	 */
	protected List<String> unmarshallAString(int[] bytes, String regex) {
		Matcher matcher = Pattern.compile(regex).matcher(toText(bytes));
		if (!matcher.find())
			return null;
		List<String> groups = new ArrayList<String>();
		for (int i = 0; i <= matcher.groupCount(); i++)
			groups.add(matcher.group(i));
		return groups;
	}

	static String toText(int[] bytes) {
		StringBuilder text = new StringBuilder(bytes.length);
		for (int b : bytes)
			text.append((char) (b & 0xFF));
		return text.toString();
	}

	/**
	 * The inverse of {@link #toText(int[])}: one byte per char
	 */
	static int[] toBytes(String text) {
		int[] bytes = new int[text.length()];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = text.charAt(i) & 0xFF;
		return bytes;
	}
}
