package app.api.model

class ApiResponse2<T>(

    @d.k.e.z.a
    @d.k.e.z.c("response")
    val data: T
)
