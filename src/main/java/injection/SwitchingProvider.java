/*
 * Single Provider class that serves many objects by index: get() switches on providerIndex and
 * returns the matching object from the shared ApplicationComponent. Most branches read one
 * component provider, pass the result to Util.requireNonNull and return it. A few branches
 * delegate to private helpers that switch on providerIndex again. The index is fixed at
 * construction, so every call on one instance takes the same branch. Indices 17 and above, and
 * negative ones, fall to the default branch.
 */
package injection;

import android.app.Application;

import bc.NoopAdapter;

import bf.Transport;

import cc.RateLimitConfig;

import ea.Util;

import ia.JobRepository;

import ie.Scheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kb.JobStore;

import yb.Clock;
import yb.JobScheduler;
import yb.RateLimiter;
import yb.RequestFactory;
import yb.Session;
import yb.TimeoutHandler;
import yb.UploadWorker;
import yb.WorkerFactory;

public final class SwitchingProvider implements Provider {
  public final int providerIndex;

  public final ApplicationComponent component;

  public SwitchingProvider(ApplicationComponent component, int providerIndex) {
    this.providerIndex = providerIndex;
    this.component = component;
  }

  @Override
  public final Object get() {
    // For example, index 0 returns the job repository, 4 the Application and 15 the Clock. Indices
    // 2 and 13 share transport(), and 5 and 12 reach two identical executor switches.
    switch (providerIndex) {
      case 0: {
        JobRepository jobRepository = (JobRepository) component.jobRepositoryProvider.get();
        Util.requireNonNull(jobRepository);
        return jobRepository;
      }
      case 1: {
        WorkerFactory workerFactory = (WorkerFactory) component.workerFactoryProvider.get();
        Util.requireNonNull(workerFactory);
        return workerFactory;
      }
      case 2:
        return transport();
      case 3:
        return properties();
      case 4: {
        Application application = (Application) component.applicationProvider.get();
        Util.requireNonNull(application);
        return application;
      }
      case 5:
        return uploadExecutor();
      case 6: {
        JobScheduler jobScheduler = (JobScheduler) component.jobSchedulerProvider.get();
        Util.requireNonNull(jobScheduler);
        return jobScheduler;
      }
      case 7:
        return noopAdapter();
      case 8: {
        TimeoutHandler timeoutHandler = (TimeoutHandler) component.timeoutHandlerProvider.get();
        Util.requireNonNull(timeoutHandler);
        return timeoutHandler;
      }
      case 9: {
        JobStore jobStore = (JobStore) component.jobStoreProvider.get();
        Util.requireNonNull(jobStore);
        return jobStore;
      }
      case 10: {
        Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
        Util.requireNonNull(scheduler);
        return scheduler;
      }
      case 11: {
        RateLimiter rateLimiter = (RateLimiter) component.rateLimiterProvider.get();
        Util.requireNonNull(rateLimiter);
        return rateLimiter;
      }
      case 12:
        return timerExecutor();
      case 13:
        return transport();
      case 14: {
        RequestFactory requestFactory = (RequestFactory) component.requestFactoryProvider.get();
        Util.requireNonNull(requestFactory);
        return requestFactory;
      }
      case 15: {
        Clock clock = (Clock) component.clockProvider.get();
        Util.requireNonNull(clock);
        return clock;
      }
      case 16: {
        Session session = (Session) component.sessionProvider.get();
        Util.requireNonNull(session);
        return session;
      }
      // Catches every index not listed, negatives included, and returns the upload worker built
      // from the three request providers.
      default: {
        UploadWorker uploadWorker = (UploadWorker) component.uploadWorkerProvider.get();
        Util.requireNonNull(uploadWorker);
        return uploadWorker;
      }
    }
  }

  /**
   * Re-checks providerIndex: index 2 reads transportProvider, and any other index, in practice 13,
   * reads backupTransportProvider.
   */
  private Transport transport() {
    Transport transport;
    switch (providerIndex) {
      case 2:
        transport = (Transport) component.transportProvider.get();
        Util.requireNonNull(transport);
        break;
      default:
        transport = (Transport) component.backupTransportProvider.get();
        Util.requireNonNull(transport);
        break;
    }
    return transport;
  }

  /**
   * Builds the index-3 rate-limit config from constants: the key string, a limit of 1 and a time
   * to live of TimeUnit.DAYS.toMillis(1) = 86,400,000 ms. The property check appends the name of
   * each null value and throws IllegalStateException if any name was appended.
   */
  private RateLimitConfig properties() {
    Long limit = 1L;
    Long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);
    String missing = "";
    if (limit == null) {
      missing = "".concat(" limit");
    }
    if (timeToLiveMillis == null) {
      missing = android.support.v4.media.c_2.o(missing, " timeToLiveMillis");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new RateLimitConfig("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit, timeToLiveMillis);
  }

  /**
   * Index 5, its only caller, reads uploadExecutorProvider; any other index would read
   * timerExecutorProvider.
   */
  private Executor uploadExecutor() {
    Executor executor;
    switch (providerIndex) {
      case 5:
        executor = (Executor) component.uploadExecutorProvider.get();
        Util.requireNonNull(executor);
        break;
      default:
        executor = (Executor) component.timerExecutorProvider.get();
        Util.requireNonNull(executor);
        break;
    }
    return executor;
  }

  /**
   * Builds a new NoopAdapter on each call rather than reading a component provider, so index 7
   * yields a distinct instance every time.
   */
  private NoopAdapter noopAdapter() {

    return new NoopAdapter();
  }

  /**
   * Called only for index 12, so it takes the default branch and reads timerExecutorProvider.
   */
  private Executor timerExecutor() {
    Executor executor;
    switch (providerIndex) {
      case 5:
        executor = (Executor) component.uploadExecutorProvider.get();
        Util.requireNonNull(executor);
        break;
      default:
        executor = (Executor) component.timerExecutorProvider.get();
        Util.requireNonNull(executor);
        break;
    }
    return executor;
  }
}
