/*
 * Mutable holder for named providers and two modules, with no constructor logic, so every field
 * starts null until its user assigns it. Most fields are typed SwitchingProvider and the rest
 * plain Provider.
 */
package injection;

import ac.RetryModule;
import ac.SchedulerModule;

import javax.inject.Provider;

public final class ProviderRegistry {

  public SwitchingProvider analyticsProvider;

  public SwitchingProvider retryProvider;

  public SwitchingProvider schedulingProvider;

  public SwitchingProvider schedulerProvider;

  public Provider workerFactory;

  public Provider uploaderProvider;

  public Provider clockProvider;

  public SwitchingProvider eventStoreProvider;

  public SwitchingProvider workerProvider;

  public SwitchingProvider applicationProvider;

  public SwitchingProvider stateProvider;

  public SchedulerModule schedulerModule;

  public RetryModule retryModule;

  public SwitchingProvider backoffProvider;

  public Provider configProvider;

  public SwitchingProvider sessionStoreProvider;

  public SwitchingProvider limiterProvider;

  public Provider networkProvider;

  public Provider timerProvider;
}
