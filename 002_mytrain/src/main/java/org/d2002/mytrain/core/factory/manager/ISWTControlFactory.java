package org.d2002.mytrain.core.factory.manager;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Root view factory.
 */
public interface ISWTControlFactory<M extends EObject> extends IFactory {


	/**
	 * Create a list of graphical controls.
	 *
	 * @param location graphical control location
	 * @param model the Model
	 * @param parent the parent
	 */
	Control[] createGraphicalControl(UWL location, final M model, Composite parent);

	/**
	 * Composant Type.
	 */
	static public class UWL implements Comparable<UWL> {

		/** Name of the location [not null]. */
		private String location;

		public UWL(String location) {
			this.location = location;
		}

		/**
		 * The location is prefixed with the class name, e.g. class a.b.Foo and "top" give
		 * "a.b.Foo.top".
		 */
		public UWL(Class clazz, String location) {
			this.location = clazz.getCanonicalName() + "." + location;
		}

		/**
		 * @return the location
		 */
		public String getLocation() {
			return location;
		}

		/**
		 * Orders by location string only; equals is not overridden, so equal locations are still
		 * distinct objects.
		 */
		@Override
		public int compareTo(UWL o) {
			return location.compareTo(o.location);
		}

		@Override
		public String toString() {
			return location;
		}
	}
}
