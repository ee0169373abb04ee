package br.com.norleno.minhaagenda.confirmed

internal class ShowTicketErrorRetryAction(
    private val retry: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // Each call reruns retry, and nothing limits how often.
        retry()
    }
}
