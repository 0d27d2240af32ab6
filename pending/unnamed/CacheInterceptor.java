/*
 * Interceptor that answers a request from a cache strategy, from the network, or from both. It
 * builds a strategy from the current time and the chain's request, and gets back an optional
 * network request and an optional cached response. The combination decides whether to answer with
 * a local 504, return the cached response, or proceed through chain.b. Companion holds the rules
 * for merging cached and network headers.
 */
package unnamed;

public final class CacheInterceptor implements eod {
   public static final CacheInterceptor.Companion Companion = new CacheInterceptor.Companion(null);

   public CacheInterceptor(a4a config) {
   }

   @Override
   public r0g a(eod.a chain) {
      kpd.g(chain, "chain");
      v4a call = chain.call();
      long now = System.currentTimeMillis();
      r0g strippedCacheResponse = null;
      // The strategy's b() result is the network request and its a() result is the cached
      // response. The null checks on these two values select one of the three branches below.
      k4a strategy = new k4a.b(now, chain.a(), null).b();
      ozf networkRequest = strategy.b();
      r0g cacheResponse = strategy.a();
      Object candidate = call;
      if (!(call instanceof ssf)) {
         candidate = null;
      }

      i4c eventListener = null;
      ssf realCall = (ssf)candidate;
      // Falls back to i4c.b when the call is not an ssf or has no listener, so the listener calls
      // below never need a null check.
      if (realCall == null || (eventListener = realCall.n()) == null) {
         eventListener = i4c.b;
      }

      r0g response;
      if (networkRequest == null && cacheResponse == null) {
         // Neither network nor cache is available, so the interceptor answers with a synthetic 504
         // for the original request without calling the network.
         response = new r0g.a().q(chain.a()).o(cnf.HTTP_1_1).e(504).l("Unsatisfiable Request (only-if-cached)").r(-1L).p(System.currentTimeMillis()).c();
         eventListener.z(call, response);
         return response;
      } else if (networkRequest == null) {
         kpd.d(cacheResponse);
         // Cache-only case: the cached response is rebuilt with d() set to qdj.u of itself and
         // returned without a network call.
         response = cacheResponse.W().d(qdj.u(cacheResponse)).c();
         eventListener.b(call, response);
         return response;
      } else {
         if (cacheResponse != null) {
            eventListener.a(call, cacheResponse);
         }

         response = chain.b(networkRequest);
         if (cacheResponse != null) {
            if (response != null && response.h() == 304) {
               cacheResponse.W().j(Companion.combineHeaders(Companion, cacheResponse.y(), response.y())).r(response.x0()).p(response.k0()).d(qdj.u(cacheResponse)).m(qdj.u(response)).c();
               response.b().close();
               // This path always ends in an exception.
               kpd.d(null);
               throw null;
            }

            // The network answer was not a 304, so the cached body is closed through rdj.f before
            // the network response is returned.
            rdj.f(cacheResponse.b());
         }

         kpd.d(response);
         if (cacheResponse != null) {
            strippedCacheResponse = qdj.u(cacheResponse);
         }

         // The result records both sources: d() gets the stripped cache response (null when none
         // existed) and m() gets qdj.u of the network response.
         return response.W().d(strippedCacheResponse).m(qdj.u(response)).c();
      }
   }

   public static final class Companion {
      public Companion(tbb marker) {
         this();
      }

      public Companion() {
      }

      public static final q9d combineHeaders(Companion companion, q9d cachedHeaders, q9d networkHeaders) {
         return companion.combine(cachedHeaders, networkHeaders);
      }

      /**
       * Keeps each cached header unless it is a Warning that wfh.E matches against "1", or an
       * end-to-end, non-content header that the network also sends. Then it appends the network's
       * end-to-end, non-content headers. Example: cached Content-Type and ETag plus network ETag
       * and Connection gives the cached Content-Type followed by the network ETag; Connection is
       * dropped because it is not end-to-end.
       */
      public final q9d combine(q9d cachedHeaders, q9d networkHeaders) {
         q9d.a builder = new q9d.a();
         int size = cachedHeaders.size();

         for(int i = 0; i < size; ++i) {
            String fieldName = cachedHeaders.j(i);
            String value = cachedHeaders.n(i);
            if ((!wfh.s("Warning", fieldName, true) || !wfh.E(value, "1", false, 2, null)) && (this.isContentSpecificHeader(fieldName) || !this.isEndToEndHeader(fieldName) || networkHeaders.c(fieldName) == null)) {
               builder.c(fieldName, value);
            }
         }

         size = networkHeaders.size();

         for(int i = 0; i < size; ++i) {
            String fieldName = networkHeaders.j(i);
            if (!this.isContentSpecificHeader(fieldName) && this.isEndToEndHeader(fieldName)) {
               builder.c(fieldName, networkHeaders.n(i));
            }
         }

         return builder.e();
      }

      public final boolean isContentSpecificHeader(String fieldName) {
         return wfh.s("Content-Length", fieldName, true) || wfh.s("Content-Encoding", fieldName, true) || wfh.s("Content-Type", fieldName, true);
      }

      public final boolean isEndToEndHeader(String fieldName) {
         return !wfh.s("Connection", fieldName, true) && !wfh.s("Keep-Alive", fieldName, true) && !wfh.s("Proxy-Authenticate", fieldName, true) && !wfh.s("Proxy-Authorization", fieldName, true) && !wfh.s("TE", fieldName, true) && !wfh.s("Trailers", fieldName, true) && !wfh.s("Transfer-Encoding", fieldName, true) && !wfh.s("Upgrade", fieldName, true);
      }
   }
}
