/*
 * Wraps two blocking image operations on a content Uri as RxJava Observables: copying its bytes
 * into a file, or decoding it into a Bitmap. Each Observable emits one value and completes, or
 * emits an error. Work starts only when a caller subscribes and runs on a freshly created thread.
 * Results are delivered on the Android main thread, so subscribers may touch views directly.
 */
package com.jalriren.utilities

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class RxImageConverters {

    companion object {
        fun uriToFile(context: Context, uri: Uri, file: File): Observable<File> {

            // Any exception is logged and passed to onError instead of being thrown, including the
            // NullPointerException from the non-null assertion when the resolver returns no
            // stream.
            return Observable.create(ObservableOnSubscribe<File> { emitter ->
                try {
                    val inputStream = context.contentResolver.openInputStream(uri)!!
                    copyInputStreamToFile(file, inputStream)

                    emitter.onNext(file)
                    emitter.onComplete()
                } catch (e: Exception) {
                    Log.e(RxImageConverters::class.java.simpleName, "Error converting uri", e)
                    emitter.onError(e)
                }
            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        fun uriToBitmap(context: Context, uri: Uri): Observable<Bitmap> {

                return Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)

                        emitter.onNext(bitmap)
                        emitter.onComplete()
                    } catch (e: IOException) {
                        Log.e(RxImageConverters::class.java.simpleName, "Error converting uri", e)
                        emitter.onError(e)
                    }
                })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
            }

        /**
         * Both streams are closed by the use blocks even if copying fails, and FileOutputStream
         * without append replaces any existing content of the file.
         */
        private fun copyInputStreamToFile( file: File, inputStream: InputStream) {

            inputStream.use { input ->
                val outputStream = FileOutputStream(file)
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
        }
    }
}
