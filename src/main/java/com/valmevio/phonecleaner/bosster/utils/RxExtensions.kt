package com.valmevio.phonecleaner.bosster.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Chạy block ở background thread (RxJava Completable)
 * @param body Tác vụ cần thực hiện ở background
 * @return Disposable để dispose/cancel khi cần
 */
fun doOnBackground(body: () -> Unit) = Completable
    .fromCallable { body.invoke() }
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe()

/**
 * Add disposable vào CompositeDisposable qua toán tử '+='
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    // Allows "disposables += doOnBackground { ... }" so the task is disposed with the container.
    this.add(disposable)
}

/**
 * Chạy block ở background và callback lên main thread khi xong
 * @param body Tác vụ cần thực hiện ở background
 * @param onComplete Callback khi hoàn thành
 * @return Disposable để dispose/cancel khi cần
 */
fun doOnBackground(
    body: () -> Unit,
    onComplete: () -> Unit
) = Completable
    .fromCallable {
        // If body throws, onComplete is never called.
        body.invoke()
    }
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe {
        // Runs on the main thread, and only if the subscription was not disposed first.
        onComplete.invoke()
    }
