/*
 * Wires the application's object graph: the constructor turns modules, contexts, store holders and
 * connections into Provider fields, most of them wrapped by Memoizer.memoize. Several providers
 * take earlier fields as inputs, so data flows from the raw arguments through base factories into
 * composite ones such as uploadWorkerProvider and jobSchedulerProvider. The assignments therefore
 * run in dependency order. The fields are final and read by simple name, so moving a line above
 * the field it reads will not compile. The same module often feeds several factories that differ
 * only in their trailing integer argument.
 */
package injection;

import ac.AuthFactory;
import ac.ConnectionFactory;
import ac.ContextModule;
import ac.ExecutorFactory;
import ac.ExecutorModule;
import ac.InstanceFactory;
import ac.JobFactory;
import ac.JobModule;
import ac.NetworkFactory;
import ac.NetworkModule;
import ac.RequestContextFactory;

import ah.AuthCallbacks;

import cc.EmptyOptionalHolder;

import javax.inject.Provider;

import lb.StoreHolder;

import pb.Memoizer;

import pc.RequestContext;

import x6.ClientConnection;

import yb.CompositeProvider;
import yb.DelegatingProvider;
import yb.DependentProvider;

public final class ApplicationComponent {
  public final ClientConnection clientConnection;

  public final StoreHolder storeHolder;

  public final Provider applicationProvider;

  public final Provider clockProvider;

  public final Provider contextProvider;

  public final Provider schedulerProvider;

  public final Provider requestMetadataProvider;

  public final Provider requestPayloadProvider;

  public final Provider requestOptionsProvider;

  public final Provider uploadWorkerProvider;

  public final Provider transportProvider;

  public final Provider backupTransportProvider;

  public final Provider requestFactoryProvider;

  public final Provider jobRepositoryProvider;

  public final Provider workerFactoryProvider;

  public final Provider authorizedWorkerProvider;

  public final Provider jobStoreProvider;

  public final Provider connectionProvider;

  public final InstanceFactory clientConnectionFactory;

  public final Provider jobSchedulerProvider;

  public final Provider limiterConnectionProvider;

  public final Provider rateLimiterProvider;

  public final Provider emptyOptionalProvider;

  public final Provider sessionConnectionProvider;

  public final Provider sessionProvider;

  public final Provider timeoutExecutorProvider;

  public final Provider timeoutHandlerProvider;

  public final Provider timerExecutorProvider;

  public final Provider uploadExecutorProvider;

  public ApplicationComponent(
      RequestContext requestContext,
      RequestContext workerRequestContext,
      ContextModule contextModule,
      StoreHolder transportStoreHolder,
      NetworkModule networkModule,
      AuthCallbacks authCallbacks,
      ClientConnection connection,
      ClientConnection clientConnection,
      StoreHolder storeHolder,
      JobModule jobModule,
      ExecutorModule executorModule) {
    // Only clientConnection and storeHolder are kept as raw fields. The other ClientConnection
    // argument, connection, and transportStoreHolder are used only to build providers below.
    this.clientConnection = clientConnection;
    this.storeHolder = storeHolder;
    // applicationProvider is read by clockProvider, transportProvider and every ConnectionFactory
    // provider below, so it is assigned first.
    this.applicationProvider = Memoizer.memoize(new InstanceFactory(contextModule, 0));
    this.clockProvider = Memoizer.memoize(new DelegatingProvider(applicationProvider, 2));
    this.contextProvider = Memoizer.memoize(new InstanceFactory(requestContext, 1));
    this.schedulerProvider = Memoizer.memoize(new DependentProvider(requestContext, contextProvider, 4));
    // workerRequestContext backs three RequestContextFactory providers, which uploadWorkerProvider
    // then combines; requestContext separately backs contextProvider and schedulerProvider.
    this.requestMetadataProvider = Memoizer.memoize(new RequestContextFactory(workerRequestContext, 1));
    this.requestPayloadProvider = Memoizer.memoize(new RequestContextFactory(workerRequestContext, 0));
    this.requestOptionsProvider = Memoizer.memoize(new RequestContextFactory(workerRequestContext, 2));
    this.uploadWorkerProvider = Memoizer.memoize(
        new CompositeProvider(requestMetadataProvider, requestPayloadProvider, requestOptionsProvider, 1));
    this.transportProvider = Memoizer.memoize(
        new DependentProvider(transportStoreHolder, applicationProvider, 3));
    this.backupTransportProvider = Memoizer.memoize(new NetworkFactory(networkModule, 0));
    this.requestFactoryProvider = Memoizer.memoize(new NetworkFactory(networkModule, 1));
    this.jobRepositoryProvider = Memoizer.memoize(new JobFactory(jobModule, 0));
    this.workerFactoryProvider = Memoizer.memoize(new AuthFactory(authCallbacks, jobRepositoryProvider, 1));
    this.authorizedWorkerProvider = Memoizer.memoize(new AuthFactory(authCallbacks, workerFactoryProvider, 0));
    this.jobStoreProvider = Memoizer.memoize(new JobFactory(jobModule, 1));
    this.connectionProvider = Memoizer.memoize(new ConnectionFactory(connection, applicationProvider, 0));
    // clientConnectionFactory is the one factory not passed through Memoizer.memoize, and both
    // jobSchedulerProvider and sessionProvider depend on it.
    this.clientConnectionFactory = new InstanceFactory(clientConnection, 3);
    this.jobSchedulerProvider = Memoizer.memoize(
        new CompositeProvider(connectionProvider, applicationProvider, clientConnectionFactory, 0));
    this.limiterConnectionProvider = Memoizer.memoize(new ConnectionFactory(connection, applicationProvider, 1));
    this.rateLimiterProvider = Memoizer.memoize(new DelegatingProvider(limiterConnectionProvider, 1));
    // Wraps the shared EmptyOptionalHolder.INSTANCE rather than building a factory from
    // constructor arguments.
    this.emptyOptionalProvider = Memoizer.memoize(EmptyOptionalHolder.INSTANCE);
    this.sessionConnectionProvider = Memoizer.memoize(new ConnectionFactory(connection, applicationProvider, 2));
    // Uses the two-argument DependentProvider constructor, unlike the three-argument form at the
    // other call sites.
    this.sessionProvider = Memoizer.memoize(new DependentProvider(sessionConnectionProvider, clientConnectionFactory));
    this.timeoutExecutorProvider = Memoizer.memoize(new ExecutorFactory(executorModule, 0));
    // contextModule feeds both applicationProvider and this provider, which also depends on
    // timeoutExecutorProvider assigned just above.
    this.timeoutHandlerProvider = Memoizer.memoize(
        new DependentProvider(contextModule, timeoutExecutorProvider, 2));
    this.timerExecutorProvider = Memoizer.memoize(new ExecutorFactory(executorModule, 2));
    this.uploadExecutorProvider = Memoizer.memoize(new ExecutorFactory(executorModule, 1));
  }
}
