package com.sytaria.hiyoko.shared.domain.documentation

// The documentation list of a school, as DocumentationPagingUseCase passes it to the repository.
data class DocumentationListParams(val schoolId: Long, val userId: Long, val docId: Long)
