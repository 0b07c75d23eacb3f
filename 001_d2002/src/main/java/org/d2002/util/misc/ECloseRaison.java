/*
 * Reasons passed to socket listeners' onClose: user, host, timeout, error.
 */
package org.d2002.util.misc;

///
/// Close reason
/// 
public enum ECloseRaison
{
	user,
	host,
	timeout,
	error
}
