package org.d2002.util.misc;

/**
 * Notificateur d'événements qui expose publiquement les méthodes de {@link PersistentEventNotifier}
 * en les déléguant à la classe parente.
 *  
 * 
 */
public class DelegateEventNotifier<L> extends PersistentEventNotifier<L> 
{
  /**
   * Every override forwards unchanged to PersistentEventNotifier, so behaviour on null, duplicate
   * or unknown listeners is the parent's.
   */
  @Override
  public void addListener(L listener)
  {
    super.addListener(listener);
  }

  @Override
  public void addListener(int index, L listener)
  {
    super.addListener(index, listener);
  }

  @Override
  public void removeListener(L listener)
  {
    super.removeListener(listener);
  }

  @Override
  public void removeAllListeners()
  {
    super.removeAllListeners();
  }

  @Override
  public int notifyEvent(String methodName, Object... parameters)
  {
    // Returns exactly the parent's result.
    return super.notifyEvent(methodName, parameters);
  }

  @Override
  public L[] getListeners(L[] array)
  {
    return super.getListeners(array);
  }

  


}
