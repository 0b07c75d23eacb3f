package org.d2002.util.misc;

import java.net.URL;

/**
 * Interface de spécification de la classe qui va faire la découverte de classe
 * qui correspond situé dans un package JavaNavigatorPath.
 */
public interface IClassesFilter
{
	/**
	 * Fonction appelé pour chaque répertoire ou jar se situant dans un packageJavaNavigatorPath recherché.
	 * 
	 * @param url
	 *            URL du chemin analysé, soit le chemin du répertoire, soit le chemin du fichier <b>.jar</b>.<br>  
	 * @return Si la valeur est vrais, le répertoire ou le répertoire contenue dans le jar est analysé, sinon rien.
	 */
	boolean analyseJARorPath(URL url);
	/**
	 * Fonction appelé chaque classe se situant dans un packageJavaNavigatorPath recherché correspondant à analyseJARorPath.
	 * 
	 * @param canonicalClassName
	 *            Nom canonique de la classe analysé à charger le cas ou le retour de cette fonction soit true.
	 * @return Si la valeur est vrais, la classe est chargée en mode Class afin qu'en technique d'introspection.
	 */
	boolean analyseClass(String canonicalClassName);
}
