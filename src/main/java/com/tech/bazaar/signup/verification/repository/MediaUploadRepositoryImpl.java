/*
 * Starts a photo upload for a given file. It builds a block holding that file and this repository,
 * wraps the block in a flow, and returns whatever RemoteResultMapper.asResult makes of that flow.
 */
package com.tech.bazaar.signup.verification.repository;

import com.tech.bazaar.signup.verification.api.remote.RemoteResultMapper;
import com.tech.bazaar.signup.verification.api.remote.VerificationService;

import java.io.File;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.l1_2;

public final class MediaUploadRepositoryImpl implements MediaUploadRepository {
    public final VerificationService apiService;

    public MediaUploadRepositoryImpl(VerificationService apiService) {
        this.apiService = apiService;
    }

    public final FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1 uploadMedia(File file) {
        DefaultMediaUploadRepository$uploadMedia$2 block = new DefaultMediaUploadRepository$uploadMedia$2(file, this, null);

        return RemoteResultMapper.asResult(new l1_2<>(block));
    }
}
