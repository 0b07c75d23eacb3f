package org.d2002.mytrain.core.modelmanager.objectcontainer;

/**
 * Runtime side of one object container.
 */
public abstract class AbstractObjectContainer {
}
