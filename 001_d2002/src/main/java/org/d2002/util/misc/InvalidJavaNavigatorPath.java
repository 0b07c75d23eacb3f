package org.d2002.util.misc;

/**
 * Exception lancée si le msgJavaNavigatorPath passé en paramètre n'existe pas,
 * ou n'est pas valide.
 */
@Deprecated
public class InvalidJavaNavigatorPath extends Exception
{
	/**
	 * A fixed id; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = -3578676147996019334L;

	public InvalidJavaNavigatorPath(String msg)
	{
		super(msg);
	};
}
