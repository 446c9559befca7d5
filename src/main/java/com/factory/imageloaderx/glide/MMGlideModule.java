/*
 * Configures Glide by handing a memory cache, a disk cache, two thread pools, default request
 * options and Log.ERROR to the builder through GlideBuilderFields. The memory limit in megabytes
 * is a tenth of the device memory class, capped at 20 and left at 20 if the lookup throws. Both
 * pools are fixed-size executors on priority queues whose named thread factories share the
 * poolStats object.
 */
package com.factory.imageloaderx.glide;

import events.PlayerEventHandler;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import core.CachedUnit;
import core.PoolIdGenerator;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.GlideBuilderFields;
import com.bumptech.glide.annotation.GlideModule;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.glide.BaseGlideModule;

import ads.image.MultiCallback;

import controller.CastSession;
import controller.PhaseController;

import text.StringUtils;

import executor.ExecutorPool;
import executor.NamedThreadFactory;

import config.AppConstants;

import decode.DecodeOptions;

import disk.SizedDiskCache;

import memory.SizedMemoryCache;

import request.RequestOptions;

@GlideModule
public class MMGlideModule extends BaseGlideModule {

    public final PhaseController poolStats = new PhaseController();

    public CastSession diskCache;

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        int maxMemory = 20;

        try {
            // A memory class of 128 gives 12 MB, while 256 gives 25 and is capped to 20.
            maxMemory = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() / 10;
            if (maxMemory > 20) {
                maxMemory = 20;
            }
        } catch (Exception e) {
            int debugLevel = AppConstants.debugLevel;
        }

        // 内存缓存
        long memoryCacheSize = maxMemory * 1024 * 1024L;
        // For 12 MB this is 12 * 1024 * 1024 = 12,582,912 bytes; the long literal makes the result
        // a long.
        GlideBuilderFields.f(builder, new SizedMemoryCache(memoryCacheSize));

        // disk cache
        GlideBuilderFields.d(builder, new SizedDiskCache(5242880L));

        GlideBuilderFields.i(builder, new MultiCallback(this, context, 1));

        int threadCount = ExecutorPool.threadCount;

        // disk cache
        PoolIdGenerator diskIdGenerator = new PoolIdGenerator(1);
        if (TextUtils.isEmpty("MMDisCachePool")) {
            throw new IllegalArgumentException(StringUtils.concat("Name must be non-null and non-empty, but given: ",
                    "MMDisCachePool"));
        }
        // Core and maximum size are both 2 with zero keep-alive, so the pool keeps two threads;
        // the priority queue is unbounded, so extra tasks wait instead of being rejected.
        ThreadPoolExecutor diskCacheExecutor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue(), new NamedThreadFactory(diskIdGenerator, "MMDisCachePool", poolStats, true));
        GlideBuilderFields.h(builder, new ExecutorPool(diskCacheExecutor));

        // source
        PoolIdGenerator sourceIdGenerator = new PoolIdGenerator(1);
        // The shared thread count is filled only while it is still 0: on an 8-core device it
        // becomes min(4, 8) = 4.
        if (ExecutorPool.threadCount == 0) {
            ExecutorPool.threadCount = Math.min(4, Runtime.getRuntime().availableProcessors());
        }
        int sourceThreadCount = ExecutorPool.threadCount;
        if (TextUtils.isEmpty("MMSourcePool")) {
            throw new IllegalArgumentException(StringUtils.concat("Name must be non-null and non-empty, but given: ",
                    "MMSourcePool"));
        }
        // This pool is fixed at three threads with zero keep-alive; its factory gets false as the
        // last argument where the disk pool's gets true.
        ThreadPoolExecutor sourceExecutor = new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue(), new NamedThreadFactory(sourceIdGenerator, "MMSourcePool", poolStats, false));
        GlideBuilderFields.g(builder, new ExecutorPool(sourceExecutor));


        RequestOptions options = new RequestOptions()
                .y(DecodeOptions.OPTION, Boolean.FALSE)
                .i()
                .j()
                .f(CachedUnit.MODE);
        GlideBuilderFields.m(builder, new PlayerEventHandler(options, 5));
        GlideBuilderFields.l(builder, Log.ERROR);

    }



}
